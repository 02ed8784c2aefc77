package seo.newtradeexpress.base

import androidx.fragment.app.Fragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * A fragment whose requests are disposed when its view is destroyed.
 */
open class DisposableFragment : Fragment() {
    private val disposables = CompositeDisposable()

    fun addDisposable(d: Disposable) {
        disposables.add(d)
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }
}
