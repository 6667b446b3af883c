package jobs.t3

import com.io.startrip.testing.TestBackend

/** A paid booking of tour 1 for [userId], starting tomorrow, put straight into the backend's store. */
fun bookTourOne(userId: String, status: String = "paid"): backend.Reservation {
    val store = TestBackend.backend.store
    val tomorrow = System.currentTimeMillis() + 86_400_000L
    return synchronized(store) {
        backend.Reservation(
            id = store.nextId(store.reservations) { it.id }, activityId = 1, userId = userId, optionId = 1, status = status,
            ageTitles = listOf("Adult"), agePrices = listOf(45000.0), ageCounts = listOf(2), startAt = tomorrow, endAt = tomorrow,
            totalPrice = 90000.0, paidAmount = 85000.0, createdAt = store.now()
        ).also { store.reservations += it }
    }
}
