package gameserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the game's server, which New_Game.createGameUrl names and which can't be had here:
 * a plain HTTP server on this machine's loopback address. A POST to /create_game.php with the
 * form fields word1 to word5 stores the game and answers its new id, a counter.
 * Start it with: java -cp target/classes gameserver.GameServer [port]
 */
public final class GameServer {

	public GameServer(final int port) throws IOException {
		super();
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/create_game.php", this::createGame);
		server.start();
	}

	public static void main(final String[] args) throws IOException {
		final GameServer gameServer = new GameServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("Game server at " + gameServer.url());
	}

	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/create_game.php";
	}

	// The words of a stored game, or null when there is none under that id
	public List<String> game(final int id) {
		return games.get(id);
	}

	public void stop() {
		server.stop(0);
	}

	private void createGame(final HttpExchange exchange) throws IOException {
		final List<String> words = new ArrayList<>();
		if ("POST".equals(exchange.getRequestMethod())) {
			final String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			for (final String field : body.split("&")) {
				final String[] pair = field.split("=", 2);
				if (pair.length == 2 && pair[0].startsWith("word") && !pair[1].isEmpty()) {
					words.add(URLDecoder.decode(pair[1], StandardCharsets.UTF_8));
				}
			}
		}
		if (words.isEmpty()) {
			exchange.sendResponseHeaders(400, -1);
			exchange.close();
			return;
		}
		final int id = nextId.incrementAndGet();
		games.put(id, words);
		final byte[] answer = String.valueOf(id).getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(200, answer.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(answer);
		}
	}

	private final HttpServer server;
	private final AtomicInteger nextId = new AtomicInteger();
	private final Map<Integer, List<String>> games = new ConcurrentHashMap<>();
}
