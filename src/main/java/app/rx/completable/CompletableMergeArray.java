/*
 * Subscribes every CompletableSource at once and completes only after all of them, and the
 * subscribing loop itself, have completed. One MergeInnerObserver, which is also an AtomicInteger
 * counter, is shared by all sources. Any error disposes the shared CompositeDisposable, and the
 * AtomicBoolean lets only the first terminal event reach downstream.
 */
package app.rx.completable;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Merges an array of CompletableSources and runs them all 'at once' on subscription.
 */
public final class CompletableMergeArray extends Completable {

    public final CompletableSource[] sources;

    public CompletableMergeArray(CompletableSource[] sources) {
        this.sources = sources;
    }

    @Override
    public void subscribeActual(final CompletableObserver observer) {
        final CompositeDisposable set = new CompositeDisposable();

        final AtomicBoolean once = new AtomicBoolean();

        // The count is one more than the number of sources; the extra unit belongs to the loop.
        // With 2 sources it starts at 3, the sources bring it to 1 and the final call to 0, even
        // when they complete synchronously.
        MergeInnerObserver inner = new MergeInnerObserver(observer, once, set, sources.length + 1);
        observer.onSubscribe(set);

        for (CompletableSource c : sources) {
            // An error raised by a source during subscribe has already disposed the set, so the
            // loop stops.
            if (set.isDisposed()) {
                return;
            }

            if (c == null) {
                set.dispose();
                inner.onError(new NullPointerException("A completable source is null"));
                return;
            }

            c.subscribe(inner);
        }

        // Releases the loop's own unit; with an empty array the counter goes from 1 to 0 and
        // downstream completes immediately.
        inner.onComplete();
    }

    public static final class MergeInnerObserver extends AtomicInteger implements CompletableObserver {

        private static final long serialVersionUID = -8360547806504310570L;

        public final CompletableObserver downstream;

        public final AtomicBoolean once;

        public final CompositeDisposable set;

        public MergeInnerObserver(CompletableObserver observer, AtomicBoolean once, CompositeDisposable set, int n) {
            this.downstream = observer;
            this.once = once;
            this.set = set;
            this.lazySet(n);
        }

        @Override
        public void onComplete() {
            if (decrementAndGet() == 0) {
                // Once an error has taken the flag, a counter reaching zero sends nothing.
                if (once.compareAndSet(false, true)) {
                    downstream.onComplete();
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            // Any error disposes all sources; only the first reaches downstream, and later ones go
            // to RxJavaPlugins.
            set.dispose();
            if (once.compareAndSet(false, true)) {
                downstream.onError(e);
            } else {
                RxJavaPlugins.onError(e);
            }
        }

        @Override
        public void onSubscribe(Disposable d) {
            set.add(d);
        }
    }
}
