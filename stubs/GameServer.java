/*
 * A plain stand-in for the game server, which is not rebuilt: it answers the Đổi thưởng requests
 * of one player on localhost:8080, and serves the pictures in stubs/.
 * Start from the project's root: java stubs/GameServer.java <catalogue file> <player's money>
 * A catalogue line: id;type;price;telco;name;links (type 1 is a phone card).
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class GameServer {
	static final List<String[]> gifts = new ArrayList<>();
	/** JSON objects, newest first. */
	static final LinkedList<String> trans = new LinkedList<>(), reward = new LinkedList<>();
	static long money;

	public static void main(String[] args) throws IOException {
		for (String line : Files.readAllLines(Path.of(args[0]))) {
			gifts.add(line.split(";", -1));
		}
		money = Long.parseLong(args[1]);
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 8080), 0);
		server.createContext("/doithuong", GameServer::doiThuong);
		server.createContext("/stubs/", exchange -> send(exchange, Files.readAllBytes(
				Path.of("stubs", Path.of(exchange.getRequestURI().getPath()).getFileName().toString()))));
		server.start();
	}

	static synchronized void doiThuong(HttpExchange exchange) throws IOException {
		List<String> catalogue = new ArrayList<>();
		for (String[] gift : gifts) {
			if (("id=" + gift[0]).equals(exchange.getRequestURI().getQuery())) {
				exchangeGift(gift);
			}
			catalogue.add(json("id", Integer.valueOf(gift[0]), "type", Integer.valueOf(gift[1]),
					"price", Integer.valueOf(gift[2]), "telco", gift[3], "name", gift[4], "links", gift[5]));
		}
		send(exchange, ("{\"gift\":[" + String.join(",", catalogue) + "],\"trans\":[" + String.join(",", trans)
				+ "],\"reward\":[" + String.join(",", reward) + "]}").getBytes("UTF-8"));
	}

	/** Pays for the gift when the money covers its price, else records a failed transaction. */
	static void exchangeGift(String[] gift) {
		int price = Integer.parseInt(gift[2]);
		boolean paid = price <= money;
		String time = String.format("%tF %<tT", LocalDateTime.now());
		trans.addFirst(json("request_time", time, "giftname", gift[4], "trans_id", "" + (trans.size() + 1),
				"status", paid ? 1 : 0));
		if (paid) {
			money -= price;
			reward.addFirst(json("name", "player", "full_name", "", "giftname", gift[4], "price", price, "time", time));
		}
	}

	/** Strings are quoted, numbers not. */
	static String json(Object... pairs) {
		List<String> fields = new ArrayList<>();
		for (int i = 0; i < pairs.length; i += 2) {
			Object value = pairs[i + 1];
			fields.add("\"" + pairs[i] + "\":" + (value instanceof String ? "\"" + ((String) value).replace("\"", "\\\"") + "\"" : value));
		}
		return "{" + String.join(",", fields) + "}";
	}

	static void send(HttpExchange exchange, byte[] body) throws IOException {
		exchange.sendResponseHeaders(200, body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}
}
