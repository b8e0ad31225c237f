/*
 * Builds a Ktor HttpClient on the Android engine, with timeouts, JSON bodies converted through
 * kotlinx serialization, and request logging. Each call to createHttpClient returns a new client,
 * because nothing is cached between calls.
 */
package com.zalvara.kmm.core.network.http

import io.ktor.client.HttpClient
import io.ktor.client.engine.android.Android
import io.ktor.client.features.json.JsonFeature
import io.ktor.client.features.json.serializer.KotlinxSerializer
import io.ktor.client.features.logging.LogLevel
import io.ktor.client.features.logging.Logging
import kotlinx.serialization.json.Json

object HttpClientProvider {
    fun createHttpClient(): HttpClient {
        val client = HttpClient(Android) {
            // both engine timeouts set to 100 seconds
            engine {
                connectTimeout = 100_000
                socketTimeout = 100_000
            }
            install(JsonFeature) {

                serializer = KotlinxSerializer(json = Json {
                    prettyPrint = true
                    // Lenient parsing accepts loosely formed JSON, such as unquoted strings.
                    isLenient = true
                    // Keys that a model class lacks are skipped instead of failing the decode.
                    ignoreUnknownKeys = true
                })
            }

            // LogLevel.INFO logs the method, URL and status of every request and response.
            install(Logging) {
                level = LogLevel.INFO
            }

        }
        return client
    }
}
