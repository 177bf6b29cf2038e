/*
 * Stand-in for the tianapi service (apis.tianapi.com), which can't be reached here: a small HTTP
 * server on this machine with the three GET endpoints that TxService names. It answers in the
 * service's shape, {"code":200,"msg":"success","result":…}, with entries picked at random from
 * data.json, and answers any key other than the one it was started with by code 230.
 */
package tianapi

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder

class TianApiStandIn(
    private val key: String = "YOUR_TX_API_KEY",
    port: Int = 0,
    dataFile: File = File("stubs/tianapi/data.json")
) {
    private val data = JsonParser.parseString(dataFile.readText()).asJsonObject
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    val baseUrl get() = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/saylove/index") { answer(it) { randomEntries("saylove", 1)[0] } }
        server.createContext("/caihongpi/index") { answer(it) { randomEntries("caihongpi", 1)[0] } }
        server.createContext("/godreply/index") { exchange ->
            answer(exchange) { query ->
                JsonObject().apply { add("list", randomEntries("godreply", query["num"]?.toIntOrNull() ?: 10)) }
            }
        }
    }

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)

    private fun randomEntries(endpoint: String, num: Int): JsonArray {
        val entries = data.getAsJsonArray(endpoint).shuffled().take(num)
        return JsonArray().apply { entries.forEach { add(it) } }
    }

    private fun answer(exchange: HttpExchange, result: (Map<String, String>) -> Any) {
        val query = exchange.requestURI.rawQuery.orEmpty().split("&").filter { "=" in it }
            .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        val reply = if (query["key"] == key) {
            mapOf("code" to 200, "msg" to "success", "result" to result(query))
        } else {
            mapOf("code" to 230, "msg" to "key错误或为空")
        }
        val body = Gson().toJson(reply).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json;charset=utf-8")
        exchange.sendResponseHeaders(200, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }
}

/** Starts the stand-in: arguments are the port (default 8080) and the key it accepts. */
fun main(args: Array<String>) {
    val standIn = TianApiStandIn(args.getOrElse(1) { "YOUR_TX_API_KEY" }, args.getOrElse(0) { "8080" }.toInt()).start()
    println("tianapi stand-in at ${standIn.baseUrl}")
}
