/*
 * Declares two hooks: one for the work itself and one called afterwards.
 */
package cz.velnetro.libs;

public interface IAsyncCallback {
	public void workToDo();
	public void onComplete();
}
