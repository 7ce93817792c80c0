/*
 * Broadcast receiver that turns connectivity broadcasts into a stream of booleans. Each received
 * broadcast pushes one value into a BehaviorSubject, so a new subscriber immediately gets the
 * latest value. Nothing is emitted before the first broadcast arrives.
 */
package com.alroro.android.photoworld.services.observers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.Subject
import javax.inject.Inject

class NetworkChangesObserver @Inject constructor(): BroadcastReceiver() {

    private val networkChangeSubject: Subject<Boolean> = BehaviorSubject.create()
    /**
     * hide exposes only the Observable side, so callers cannot push values.
     */
    val networkChanges: Observable<Boolean> = networkChangeSubject.hide()

    override fun onReceive(context: Context?, intent: Intent?) {

        val extras: Bundle? = intent?.extras
        // A null intent or missing extras yields null, which is emitted as false.
        val noConnection: Any? = if (intent != null && extras != null) {
            extras.get(ConnectivityManager.EXTRA_NO_CONNECTIVITY)
        } else {
            null
        }
        // Emits true only when the broadcast reports that there is no connectivity
        networkChangeSubject.onNext(noConnection == true)
    }
}
