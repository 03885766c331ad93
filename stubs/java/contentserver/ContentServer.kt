// Stand-in for the app's content server (the JSON catalogs under `assets_base_url`config/ and the images they
// name): a static HTTP server on 127.0.0.1, on a free port, serving stubs/content. `{{base}}` in a served .json
// becomes the server's own base URL. start() sets the system property `assets_base_url` that the premium
// stand-in's remote config returns; call it before the app first reads that setting.
package contentserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Collections

object ContentServer {
    // One server for the whole JVM: Robolectric loads this class again in each sandbox, so the server and
    // its log are kept in the system properties, which all sandboxes share.
    private val shared = System.getProperties()

    /** Paths requested so far (without the leading slash), in order. */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val requests: MutableList<String> = synchronized(shared) {
        shared.getOrPut("contentserver.requests") { Collections.synchronizedList(mutableListOf<String>()) } as MutableList<String>
    }

    /** Starts the server once and returns its base URL (ending in `/`); later calls return the same URL. */
    @JvmStatic
    fun start(dir: File = File(System.getProperty("content_dir", "stubs/content"))): String = synchronized(shared) {
        val s = shared["contentserver.server"] as HttpServer? ?: HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).also {
            val root = dir.canonicalFile
            it.createContext("/") { ex -> serve(ex, root, baseUrl(it)) }
            it.start()
            shared["contentserver.server"] = it
        }
        baseUrl(s).also { System.setProperty("assets_base_url", it) }
    }

    private fun baseUrl(s: HttpServer) = "http://127.0.0.1:${s.address.port}/"

    private fun serve(ex: HttpExchange, root: File, base: String) = ex.use {
        val path = ex.requestURI.path.removePrefix("/")
        requests += path
        val file = File(root, path).canonicalFile
        if (!file.isFile || !file.path.startsWith(root.path)) return ex.sendResponseHeaders(404, -1)
        var body = file.readBytes()
        if (file.extension == "json") body = String(body).replace("{{base}}", base).toByteArray()
        ex.responseHeaders.add("Content-Type", if (file.extension == "json") "application/json" else "image/${file.extension}")
        // A resumed download asks for "bytes=N-": the rest of the file is sent as a partial response.
        val from = Regex("bytes=(\\d+)-").find(ex.requestHeaders.getFirst("Range").orEmpty())?.groupValues?.get(1)?.toInt()
        var code = 200
        if (from != null && from < body.size) {
            ex.responseHeaders.add("Content-Range", "bytes $from-${body.size - 1}/${body.size}")
            body = body.copyOfRange(from, body.size)
            code = 206
        }
        ex.sendResponseHeaders(code, body.size.toLong())
        ex.responseBody.write(body)
    }
}
