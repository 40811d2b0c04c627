package testutil

import com.sun.net.httpserver.HttpServer
import org.robolectric.shadows.ShadowLooper
import java.io.Closeable
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

/** An HTTP server on 127.0.0.1 for one test: records each request body and answers with [reply] of it, with [status]. */
class LoopbackServer(var reply: (request: String) -> String = { "{}" }) : Closeable {
    // The handler runs on the server's threads while the test reads on its own, so the lists are
    // copy-on-write.
    val requests = CopyOnWriteArrayList<String>()
    val paths = CopyOnWriteArrayList<String>()
    var status = 200
    // Port 0 lets the OS pick a free port, so tests running at once don't clash. A backlog of 0
    // means the system default.
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val request = exchange.requestBody.readBytes().decodeToString()
            requests.add(request)
            paths.add("${exchange.requestMethod} ${exchange.requestURI.path}")
            val body = reply(request).toByteArray()
            // The declared length is the exact body size, so the client reads a fixed-length
            // reply.
            exchange.sendResponseHeaders(status, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    // This must come after server, because property initializers run in order and the port is only
    // known once it is bound.
    val url = "http://127.0.0.1:${server.address.port}/"

    // stop(0) returns at once, without waiting for exchanges still in progress.
    override fun close() = server.stop(0)
}

/** Runs the main looper until [done] holds, for at most five seconds. */
fun idleMainLooperUntil(done: () -> Boolean) {
    // A timeout returns without failing, so callers assert the outcome themselves.
    val deadline = System.currentTimeMillis() + 5000
    while (!done() && System.currentTimeMillis() < deadline) {
        ShadowLooper.idleMainLooper()
        // Sleeping gives background threads time to post to the main looper.
        Thread.sleep(10)
    }
    // One last idle runs whatever was posted after done() turned true or the deadline passed.
    ShadowLooper.idleMainLooper()
}
