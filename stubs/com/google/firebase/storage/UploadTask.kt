// Stand-in for Firebase Storage's upload task (com.google.firebase:firebase-storage), which no
// registry here serves: a Task that completes when StorageReference.putStream's upload ends, and
// that cancel() stops.
package com.google.firebase.storage

import android.app.Activity
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import okhttp3.Call
import java.util.concurrent.Executor

/**
 * Unlike Firebase's UploadTask, which is a StorageTask, this one extends Task directly, so it has
 * no pause, resume or progress listeners and cancel() is its only control.
 */
class UploadTask internal constructor(private val reference: StorageReference) : Task<UploadTask.TaskSnapshot>() {

    /** What an upload reports when it ends: the reference it stored. */
    inner class TaskSnapshot internal constructor() {
        /**
         * This is the snapshot's only member, whereas Firebase's TaskSnapshot also reports bytes
         * transferred, total byte count and metadata.
         */
        val storage: StorageReference
            get() = reference
    }

    private val cancellation = CancellationTokenSource()
    private val source = TaskCompletionSource<TaskSnapshot>(cancellation.token)
    private val task: Task<TaskSnapshot> = source.task
    internal var call: Call? = null

    internal fun succeed() {
        source.trySetResult(TaskSnapshot())
    }

    internal fun fail(e: Exception) {
        source.trySetException(e)
    }

    /** Stops the upload; returns false when it had already ended. */
    fun cancel(): Boolean {
        if (task.isComplete) return false
        call?.cancel()
        cancellation.cancel()
        return true
    }

    override fun isComplete(): Boolean = task.isComplete
    override fun isSuccessful(): Boolean = task.isSuccessful
    override fun isCanceled(): Boolean = task.isCanceled
    override fun getResult(): TaskSnapshot = task.result
    override fun <X : Throwable> getResult(exceptionType: Class<X>): TaskSnapshot = task.getResult(exceptionType)
    override fun getException(): Exception? = task.exception

    override fun addOnSuccessListener(listener: OnSuccessListener<in TaskSnapshot>): Task<TaskSnapshot> =
        apply { task.addOnSuccessListener(listener) }
    override fun addOnSuccessListener(activity: Activity, listener: OnSuccessListener<in TaskSnapshot>): Task<TaskSnapshot> =
        apply { task.addOnSuccessListener(activity, listener) }
    override fun addOnSuccessListener(executor: Executor, listener: OnSuccessListener<in TaskSnapshot>): Task<TaskSnapshot> =
        apply { task.addOnSuccessListener(executor, listener) }
    override fun addOnFailureListener(listener: OnFailureListener): Task<TaskSnapshot> =
        apply { task.addOnFailureListener(listener) }
    override fun addOnFailureListener(activity: Activity, listener: OnFailureListener): Task<TaskSnapshot> =
        apply { task.addOnFailureListener(activity, listener) }
    override fun addOnFailureListener(executor: Executor, listener: OnFailureListener): Task<TaskSnapshot> =
        apply { task.addOnFailureListener(executor, listener) }
    override fun addOnCompleteListener(listener: OnCompleteListener<TaskSnapshot>): Task<TaskSnapshot> =
        apply { task.addOnCompleteListener(listener) }
    override fun addOnCompleteListener(activity: Activity, listener: OnCompleteListener<TaskSnapshot>): Task<TaskSnapshot> =
        apply { task.addOnCompleteListener(activity, listener) }
    override fun addOnCompleteListener(executor: Executor, listener: OnCompleteListener<TaskSnapshot>): Task<TaskSnapshot> =
        apply { task.addOnCompleteListener(executor, listener) }
    override fun addOnCanceledListener(listener: OnCanceledListener): Task<TaskSnapshot> =
        apply { task.addOnCanceledListener(listener) }
    override fun addOnCanceledListener(activity: Activity, listener: OnCanceledListener): Task<TaskSnapshot> =
        apply { task.addOnCanceledListener(activity, listener) }
    override fun addOnCanceledListener(executor: Executor, listener: OnCanceledListener): Task<TaskSnapshot> =
        apply { task.addOnCanceledListener(executor, listener) }

    override fun <R> continueWith(continuation: Continuation<TaskSnapshot, R>): Task<R> =
        task.continueWith(continuation)
    override fun <R> continueWith(executor: Executor, continuation: Continuation<TaskSnapshot, R>): Task<R> =
        task.continueWith(executor, continuation)
    override fun <R> continueWithTask(continuation: Continuation<TaskSnapshot, Task<R>>): Task<R> =
        task.continueWithTask(continuation)
    override fun <R> continueWithTask(executor: Executor, continuation: Continuation<TaskSnapshot, Task<R>>): Task<R> =
        task.continueWithTask(executor, continuation)
    override fun <R> onSuccessTask(continuation: SuccessContinuation<TaskSnapshot, R>): Task<R> =
        task.onSuccessTask(continuation)
    override fun <R> onSuccessTask(executor: Executor, continuation: SuccessContinuation<TaskSnapshot, R>): Task<R> =
        task.onSuccessTask(executor, continuation)
}
