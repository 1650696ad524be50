// Stand-in for the score server that both HighScore clients talk to, which can't be had here.
// Clients reach it through the JVM's proxy settings (http.proxyHost=127.0.0.1, http.proxyPort=PORT).
// Run: java stubs/highscore/HighScoreServer.java PORT
package highscore;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * GET PATH?fetch=N answers one line "name:score;name:score;...", best first, at most N entries.
 * A form-encoded POST of name and score stores an entry. Each path keeps its own table.
 */
public class HighScoreServer {
	private final HttpServer mServer;
	private final Map<String, List<Object[]>> mTables = new HashMap<>();

	public HighScoreServer(int pPort) throws IOException {
		mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", pPort), 0);
		mServer.createContext("/", this::handle);
	}

	public HighScoreServer start() {
		mServer.start();
		return this;
	}

	public void stop() {
		mServer.stop(0);
	}

	/** Stores an entry in the table of that path, as a POST does. */
	public synchronized void add(String pPath, String pName, int pScore) {
		final List<Object[]> table = mTables.computeIfAbsent(pPath, k -> new ArrayList<>());
		table.add(new Object[] { pName, pScore });
		table.sort((a, b) -> (Integer) b[1] - (Integer) a[1]);
	}

	private synchronized String fetch(String pPath, int pCount) {
		final StringBuilder line = new StringBuilder();
		final List<Object[]> table = mTables.getOrDefault(pPath, new ArrayList<>());
		for (int i = 0; i < Math.min(pCount, table.size()); i++)
			line.append(i > 0 ? ";" : "").append(table.get(i)[0]).append(':').append(table.get(i)[1]);
		return line.toString();
	}

	private void handle(HttpExchange pExchange) throws IOException {
		final String path = pExchange.getRequestURI().getPath();
		final Map<String, String> params = new HashMap<>();
		parse(pExchange.getRequestURI().getRawQuery(), params);
		int status = 200;
		String answer = "";
		if ("POST".equals(pExchange.getRequestMethod())) {
			parse(new String(pExchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
			try {
				add(path, params.get("name"), Integer.parseInt(params.get("score")));
			} catch (RuntimeException e) {
				status = 400;
			}
		} else if (params.containsKey("fetch")) {
			try {
				answer = fetch(path, Integer.parseInt(params.get("fetch")));
			} catch (NumberFormatException e) {
				status = 400;
			}
		}
		final byte[] body = answer.getBytes(StandardCharsets.UTF_8);
		pExchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		try (OutputStream out = pExchange.getResponseBody()) {
			out.write(body);
		}
	}

	private static void parse(String pForm, Map<String, String> pInto) {
		if (pForm == null || pForm.isEmpty())
			return;
		for (String pair : pForm.split("&")) {
			final int eq = pair.indexOf('=');
			if (eq > 0)
				pInto.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
		}
	}

	public static void main(String[] pArgs) throws IOException {
		new HighScoreServer(Integer.parseInt(pArgs[0])).start();
		System.out.println("score server on 127.0.0.1:" + pArgs[0]);
	}
}
