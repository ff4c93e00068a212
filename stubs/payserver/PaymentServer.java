// Stand-in for the game's payment server, which a game runs itself: an HTTP server on loopback, on a port
// chosen at start, that answers each POSTed order with its fields plus an order id counted up. Not packaged.
package payserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PaymentServer {
	private final HttpServer m_server;
	private final List<JSONObject> m_orders = new CopyOnWriteArrayList<>();
	private int m_nextOrderID = 1;

	public PaymentServer() throws IOException {
		m_server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		m_server.createContext("/", this::handle);
		m_server.start();
	}

	public String getUrl() {
		return "http://127.0.0.1:" + m_server.getAddress().getPort() + "/pay";
	}

	/** The orders received so far, as posted. */
	public List<JSONObject> getOrders() {
		return m_orders;
	}

	public void stop() {
		m_server.stop(0);
	}

	private synchronized void handle(HttpExchange exchange) throws IOException {
		int status = 200;
		String reply;
		try {
			JSONObject order = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			m_orders.add(new JSONObject(order.toString()));
			order.put("orderid", m_nextOrderID++);
			reply = order.toString();
		} catch (JSONException e) {
			status = 400;
			reply = e.getMessage();
		}
		byte[] body = reply.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
