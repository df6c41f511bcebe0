/*
 * Loads product-library data for CommodityLibraryPresenter. The requests cover a paged library
 * listing, the top-level categories, the second-level categories under a given id, a paged list of
 * product names, and adding a batch of product ids to the library. Every method follows the same
 * pattern: call apiService, and on code 200 pass the cast payload to exactly one presenter method,
 * otherwise show the server message. Transport errors are only written to the log under a fixed
 * tag, so the presenter gets no callback for them.
 */
package app.model;

import android.util.Log;

import app.presenter.CommodityLibraryPresenter;
import app.store.contract.CommodityListContract;

import com.caldavia.manniu_store.response.PageRes;

import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;

public class CommodityLibraryModel extends BaseModel implements CommodityListContract.CommodityListListener {
    private CommodityLibraryPresenter view;

    /**
     * Sets no log tag of its own, because every error handler below uses a literal tag.
     */
    public CommodityLibraryModel(io.reactivex.disposables.CompositeDisposable api, CommodityLibraryPresenter view) {
        super(api);
        this.view = view;

    }

    @Override
    public void onListLoaded(Map<String, Object> map) {
        // The caller's map goes to getProductLibrary unchanged, so it carries all query
        // parameters.
        Disposable disposable = apiService.getProductLibrary(map)
                //(1)设置网络请求的 执行线程
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                //(2)设置网络请求完成后
                //    的回调所在的线程
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                //(3)发送请求，并设置回调.
                .subscribe(res -> {
                    if (res.getCode().intValue() == 200) {
                        // A null data payload passes the PageRes cast and reaches applyPage as
                        // null.
                        view.applyPage((PageRes) res.getData());
                    } else {
                        view.showResult(res.getMessage());
                    }
                }, th -> {
                    // Transport failures stop here with a log entry, and no presenter method is
                    // called.
                    Log.e("--CommodityLibraryModel", th.getMessage());
                });
        disposables.add(disposable);
    }

    @Override
    public void onListEmpty() {
        // This call takes no parameters and returns the top-level category list.
        Disposable disposable = apiService.getTopCategories()
                //(1)设置网络请求的 执行线程
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                //(2)设置网络请求完成后
                //    的回调所在的线程
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                //(3)发送请求，并设置回调.
                .subscribe(res -> {
                    if (res.getCode().intValue() == 200) {
                        // The raw List cast leaves element types unchecked, so the presenter gets
                        // whatever element objects the response parser produced.
                        view.applyCategories((List) res.getData());
                    } else {
                        view.showResult(res.getMessage());
                    }
                }, th -> {
                    Log.e("--CommodityLibraryModel", th.getMessage());
                });
        disposables.add(disposable);
    }

    @Override
    public void onCommodityDeleted(long id) {
        // Requests the second-level categories under the category id passed in, and hands the
        // result to applyFilters.
        Disposable disposable = apiService.getSecondLevelCategories(id)
                //(1)设置网络请求的 执行线程
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                //(2)设置网络请求完成后
                //    的回调所在的线程
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                //(3)发送请求，并设置回调.
                .subscribe(res -> {
                    if (res.getCode().intValue() == 200) {
                        view.applyFilters((List) res.getData());
                    } else {
                        view.showResult(res.getMessage());
                    }
                }, th -> {
                    Log.e("--CommodityLibraryModel", th.getMessage());
                });
        disposables.add(disposable);
    }

    @Override
    public void onSortChanged(Map<String, Object> map) {
        // The result is another page object, delivered to applyResults rather than applyPage, so
        // the presenter can keep the two lists apart.
        Disposable disposable = apiService.getLibraryProductNames(map)
                //(1)设置网络请求的 执行线程
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                //(2)设置网络请求完成后
                //    的回调所在的线程
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                //(3)发送请求，并设置回调.
                .subscribe(res -> {
                    if (res.getCode().intValue() == 200) {
                        view.applyResults((PageRes) res.getData());
                    } else {
                        view.showResult(res.getMessage());
                    }
                }, th -> {
                    Log.e("--CommodityLibraryModel", th.getMessage());
                });
        disposables.add(disposable);
    }

    @Override
    public void onGroupLoaded(Map<String, List<Long>> map) {
        // The body maps keys to lists of product ids.
        Disposable disposable = apiService.addProductsToLibrary(map)
                //(1)设置网络请求的 执行线程
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                //(2)设置网络请求完成后
                //    的回调所在的线程
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                //(3)发送请求，并设置回调.
                .subscribe(res -> {
                    if (res.getCode().intValue() == 200) {
                        // On success the response data is not read, and only clearFilters is
                        // called.
                        view.clearFilters();
                    } else {
                        view.showResult(res.getMessage());
                    }
                }, th -> {
                    Log.e("--CommodityLibraryModel", th.getMessage());
                });
        disposables.add(disposable);
    }
}
