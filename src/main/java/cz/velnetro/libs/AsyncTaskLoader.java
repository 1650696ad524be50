package cz.velnetro.libs;

import android.os.AsyncTask;

/**
 * Runs a callback's work off the main thread, then its completion step on the main thread. Must
 * be created and executed on the main thread.
 */
public class AsyncTaskLoader extends AsyncTask<IAsyncCallback, Integer, Boolean> {
	private IAsyncCallback[] mCallbacks;

	@Override
	protected Boolean doInBackground(IAsyncCallback... pCallbacks) {
		mCallbacks = pCallbacks;
		for (IAsyncCallback callback : pCallbacks)
			callback.workToDo();
		return true;
	}

	@Override
	protected void onPostExecute(Boolean pResult) {
		for (IAsyncCallback callback : mCallbacks)
			callback.onComplete();
	}
}
