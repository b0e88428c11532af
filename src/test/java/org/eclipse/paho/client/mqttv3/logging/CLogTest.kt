/*
 * Builds a Paho client under Robolectric with CLog set as its logger, then searches ShadowLog's
 * captured MQTT_LIB entries for the client's constructor trace.
 */
package org.eclipse.paho.client.mqttv3.logging

import org.eclipse.paho.client.mqttv3.MqttAsyncClient
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** Paho, told CLog's class name, logs through it to the Android log. */
@RunWith(RobolectricTestRunner::class)
class CLogTest {
    @Test
    fun pahoClientLogsThroughCLog() {
        // Set before the client is created, so the logger it gets from LoggerFactory is CLog.
        LoggerFactory.setLogger(CLog::class.java.name)
        // No connect is made, so no broker needs to listen on port 1883; creating the client is
        // enough to produce the checked line.
        MqttAsyncClient("tcp://127.0.0.1:1883", "dorsanix-1", MemoryPersistence()).close()
        val lines = ShadowLog.getLogsForTag("MQTT_LIB").map { it.msg }
        // The check is a substring match, so extra text around the message still passes, and a
        // failure prints every captured line.
        assertTrue(lines.toString(), lines.any { "MqttAsyncClient - <init> ClientID: dorsanix-1 ServerURI: tcp://127.0.0.1:1883" in it })
    }
}
