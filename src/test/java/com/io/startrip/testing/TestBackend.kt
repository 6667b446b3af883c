package com.io.startrip.testing

import backend.Backend

/** The backend stand-in, started once for the tests, with the app pointed at it. */
object TestBackend {
    const val EMAIL = "minji@startrip.example"
    const val PASSWORD = "startrip1234"

    val backend: Backend by lazy {
        Backend.start().also { System.setProperty("startrip.backend", it.url) }
    }
}
