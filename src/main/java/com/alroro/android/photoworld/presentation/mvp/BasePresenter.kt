package com.alroro.android.photoworld.presentation.mvp

import org.greenrobot.eventbus.EventBus
import app.limits.ViewContract
import com.alroro.android.photoworld.presentation.base.IBasePresentableFragment
import com.alroro.android.photoworld.provider.ISchedulerProvider
import io.reactivex.rxjava3.core.Completable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Base class that must be extended by every presenter to access the fragment lifecycle and its state
 */
abstract class BasePresenter<V : ViewContract>(
    private val disposablePresenter: IDisposableHandler,
    protected val schedulerProvider: ISchedulerProvider
) : IBasePresenter<V>, IDisposableHandler by disposablePresenter {

    /**
     * Field-injected. It is read only when isAttachable() returns true, so presenters keeping the
     * default false never touch it.
     */
    @Inject
    protected lateinit var eventBus: EventBus

    /**
     * Null whenever no view is attached; presenter code must null-check it before each use.
     */
    protected var view: V? = null
        private set
    private var eventBusRegistered: Boolean = false

    /**
     * Overrides the interface's null default, so attachView runs queued actions, one per attach.
     */
    override val pendingActions: MutableList<() -> Unit>? = ArrayList<() -> Unit>()

    /**
     * Method that checks if this presenter is attachable or not,
     * if it is, this subscriber is registered to / unregistered from [EventBus]
     *
     * @return true if this presenter is attachable, false otherwise
     */
    open fun isAttachable() = false

    override fun registerView(view: V?) {
        this.view = view
        // The flag keeps repeated attaches from registering this presenter on the bus more than
        // once.
        if (isAttachable() && !eventBusRegistered) {
            eventBus.register(this)
            eventBusRegistered = true
        }
    }

    override fun detachView() {
        this.view = null
        // The flag makes sure the bus is only unregistered after a matching register.
        if (isAttachable() && eventBusRegistered) {
            eventBus.unregister(this)
            eventBusRegistered = false
        }
        // Releases everything passed to add, including runDelayed subscriptions, along with the
        // view.
        this.dispose()
    }

    override fun dismissView() {
        onStop()
        this.view?.dismissView()
    }

    /**
     * Executes the provided lambda after the given [delayMilliseconds]
     */
    protected fun runDelayed(delayMilliseconds: Long, delayedCall: () -> Any?) {
        val disposable =
            Completable.complete()
                .delay(delayMilliseconds, TimeUnit.MILLISECONDS)
                .subscribeOn(schedulerProvider.mainThreadScheduler())
                .observeOn(schedulerProvider.mainThreadScheduler())
                .subscribe({
                    delayedCall()
                }, {
                    // errors are ignored
                })
        // Tracked here so detachView releases the pending call together with the view.
        add(disposable)
    }

    /**
     * Executes the provided lambda after a short amount of delay
     */
    protected fun runAfterShortDelay(delayedCall: () -> Any?) {
        // 200 milliseconds is the short delay.
        runDelayed(200, delayedCall)
    }

    /**
     * Null when detached, or when the attached view is not an IBasePresentableFragment.
     */
    protected val presentableFragment get() = this.view as? IBasePresentableFragment<*, *>
}
