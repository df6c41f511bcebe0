/*
 * Races several CompletableSources and relays only the first terminal event. subscribeActual takes
 * the sources from the array, or copies the Iterable into a growing array. It hands one
 * CompositeDisposable to the observer and subscribes each source with its own AmbInnerObserver.
 * All inner observers share one AtomicBoolean, and the first to flip it disposes the rest and
 * forwards its signal. With no sources the observer completes at once.
 */
package app.rx.completable;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Subscribes to the given source Completables and relays or disposes the other ones once
 * one of them completed or errored first.
 */
public final class CompletableAmbArray extends Completable {

    /**
     * When non-null this array is used as is and the Iterable is ignored; when null, the Iterable
     * is copied into a fresh array on every subscription.
     */
    private final CompletableSource[] sources;

    private final Iterable<? extends CompletableSource> sourceIterable;

    public CompletableAmbArray(CompletableSource[] sources, Iterable<? extends CompletableSource> sourceIterable) {
        this.sources = sources;
        this.sourceIterable = sourceIterable;
    }

    @Override
    public void subscribeActual(final CompletableObserver observer) {
        CompletableSource[] sources = this.sources;
        int count = 0;
        if (sources == null) {
            sources = new CompletableSource[8];
            try {
                for (CompletableSource element : sourceIterable) {
                    if (element == null) {
                        // A null element ends the subscription with an error before any source has
                        // been subscribed.
                        EmptyDisposable.error(new NullPointerException("One of the sources is null"), observer);
                        return;
                    }
                    if (count == sources.length) {
                        // The array grows by a quarter when full: the ninth source turns 8 slots
                        // into 8 + (8 >> 2) = 10, and the eleventh turns 10 into 12.
                        CompletableSource[] b = new CompletableSource[count + (count >> 2)];
                        System.arraycopy(sources, 0, b, 0, count);
                        sources = b;
                    }
                    sources[count++] = element;
                }
            } catch (Throwable e) {
                // Fatal errors are rethrown; any other failure from the Iterable or its iterator
                // goes to the observer instead.
                Exceptions.throwIfFatal(e);
                EmptyDisposable.error(e, observer);
                return;
            }
        } else {
            count = sources.length;
        }

        final CompositeDisposable set = new CompositeDisposable();
        // The observer gets the set before any source is subscribed, so a downstream disposal
        // reaches every inner subscription added later.
        observer.onSubscribe(set);
        final AtomicBoolean once = new AtomicBoolean();

        for (int i = 0; i < count; i++) {
            CompletableSource c = sources[i];

            // A source that terminated during its own subscribe call, or a downstream disposal,
            // has already disposed the set, so the remaining sources are skipped.
            if (set.isDisposed()) {
                return;
            }

            if (c == null) {
                NullPointerException npe = new NullPointerException("One of the sources is null");
                // If a source has already won, the null error cannot be delivered and goes to
                // RxJavaPlugins.
                if (once.compareAndSet(false, true)) {
                    set.dispose();
                    observer.onError(npe);
                } else {
                    RxJavaPlugins.onError(npe);
                }
                return;
            }

            // Each source needs its own observer because each must remember its own upstream, to
            // take it out of the set if it wins.
            c.subscribe(new AmbInnerObserver(once, set, observer));
        }

        // no sources to wait for
        if (count == 0) {
            // An empty array or Iterable gives onSubscribe followed directly by onComplete.
            observer.onComplete();
        }
    }

    public static final class AmbInnerObserver implements CompletableObserver {
        public final AtomicBoolean once;
        public final CompositeDisposable set;
        public final CompletableObserver downstream;

        public Disposable upstream;

        public AmbInnerObserver(AtomicBoolean once, CompositeDisposable set, CompletableObserver observer) {
            this.once = once;
            this.set = set;
            this.downstream = observer;
        }

        @Override
        public void onComplete() {
            if (once.compareAndSet(false, true)) {
                // Delete removes the winner's disposable without disposing it, so the next line
                // disposes only the losing sources.
                set.delete(upstream);
                set.dispose();

                downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable e) {
            // Errors after a winner has terminated go to RxJavaPlugins; late completions are dropped.
            if (once.compareAndSet(false, true)) {
                set.delete(upstream);
                set.dispose();

                downstream.onError(e);
            } else {
                RxJavaPlugins.onError(e);
            }
        }

        @Override
        public void onSubscribe(Disposable d) {
            // If the set is already disposed, CompositeDisposable.add disposes d at once, so a
            // source that subscribes late is cancelled.
            upstream = d;
            set.add(d);
        }
    }
}
