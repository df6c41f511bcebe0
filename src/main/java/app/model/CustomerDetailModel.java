/*
 * Runs customer-detail requests for CustomerCalendarPresenter. Two reads pass their CustomerRes
 * payload to applyCustomer, and two writes are followed by a refresh call. Each request runs on an
 * IO thread, delivers on the main thread and is kept in the inherited disposables. Failures share
 * one scheme. A code other than 200 shows the server message, HTTP 502 dismisses the presenter's
 * dialog, HTTP 500 or 404 shows a toast carrying the failing endpoint's path, and every throwable
 * is logged under this model's tag.
 */
package app.model;

import android.util.Log;

import com.caldavia.manniu_store.response.CustomerRes;

import app.presenter.CustomerCalendarPresenter;
import app.store.contract.CustomerEditContract;

import java.util.Map;

import retrofit2.HttpException;

import io.reactivex.disposables.Disposable;

public class CustomerDetailModel extends BaseModel implements CustomerEditContract.CustomerEditListener {
    private CustomerCalendarPresenter view;

    public CustomerDetailModel(io.reactivex.disposables.CompositeDisposable api, CustomerCalendarPresenter view) {
        super(api);
        this.view = view;
        // Overrides the inherited log tag so that entries from this model can be told apart.
        logTag = "----CustomerDetailModel";
    }

    @Override
    public void onCustomersLoaded(Map<String, Object> map) {
        // Reads the customer's details using the identifying values in the caller's map.
        Disposable disposable = apiService.getCustomerDetails(map)
                //(1)设置网络请求的 执行线程
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                //(2)设置网络请求完成后
                //    的回调所在的线程
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                //(3)发送请求，并设置回调.
                .subscribe(res -> {
                    if (res.getCode().intValue() == 200) {
                        view.applyCustomer((CustomerRes) res.getData());
                    } else {
                        view.showResult(res.getMessage());
                    }
                }, th -> {
                    // Only Retrofit's HttpException carries a status code, so failures such as
                    // connection errors skip straight to the log.
                    if (th instanceof HttpException) {
                        HttpException httpException = (HttpException) th;
                        // Example: a 502 only closes the dialog, while a 500 or 404 leaves the
                        // dialog alone and shows "/shopUser/userDetails". Any other status, such
                        // as 401, does neither and is only logged.
                        if (httpException.code() == 502) {
                            view.dismissDialog();
                        } else if (httpException.code() == 500 || httpException.code() == 404) {
                            view.showToast("/shopUser/userDetails");
                        }

                    }

                    Log.e(logTag, th.getMessage());
                });
        disposables.add(disposable);
    }

    @Override
    public void onCustomerSaved(Map<String, Object> map) {
        // Updates the visitor's member level from the map.
        Disposable disposable = apiService.updateVisitorMemberLevel(map)
                //(1)设置网络请求的 执行线程
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                //(2)设置网络请求完成后
                //    的回调所在的线程
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                //(3)发送请求，并设置回调.
                .subscribe(res -> {
                    if (res.getCode().intValue() == 200) {
                        // On success the response data is not read, and only refresh is called.
                        view.refresh();
                    } else {
                        view.showResult(res.getMessage());
                    }
                }, th -> {
                    if (th instanceof HttpException) {
                        HttpException httpException = (HttpException) th;
                        if (httpException.code() == 502) {
                            view.dismissDialog();
                        } else if (httpException.code() == 500 || httpException.code() == 404) {
                            view.showToast("/shopUser/visitorMemberLevel");
                        }

                    }

                    Log.e(logTag, th.getMessage());
                });
        disposables.add(disposable);
    }

    @Override
    public void onCustomerDeleted(Map<String, Object> map) {
        // Fetches visitor data with the map. On success it reuses applyCustomer, so this payload
        // must also be a CustomerRes.
        Disposable disposable = apiService.getVisitorData(map)
                //(1)设置网络请求的 执行线程
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                //(2)设置网络请求完成后
                //    的回调所在的线程
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                //(3)发送请求，并设置回调.
                .subscribe(res -> {
                    if (res.getCode().intValue() == 200) {
                        view.applyCustomer((CustomerRes) res.getData());
                    } else {
                        view.showResult(res.getMessage());
                    }
                }, th -> {
                    if (th instanceof HttpException) {
                        HttpException httpException = (HttpException) th;
                        if (httpException.code() == 502) {
                            view.dismissDialog();
                        } else if (httpException.code() == 500 || httpException.code() == 404) {
                            // Each method's toast carries its own endpoint path, so the message
                            // names the call that failed.
                            view.showToast("/shopUser/visitorData");
                        }

                    }

                    Log.e(logTag, th.getMessage());
                });
        disposables.add(disposable);
    }

    @Override
    public void onCustomerUpdated(Map<String, Object> map) {
        // Adds a shop member from the map. As with the level update, success only triggers
        // refresh.
        Disposable disposable = apiService.addShopMember(map)
                //(1)设置网络请求的 执行线程
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                //(2)设置网络请求完成后
                //    的回调所在的线程
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                //(3)发送请求，并设置回调.
                .subscribe(res -> {
                    if (res.getCode().intValue() == 200) {
                        view.refresh();
                    } else {
                        view.showResult(res.getMessage());
                    }
                }, th -> {
                    if (th instanceof HttpException) {
                        HttpException httpException = (HttpException) th;
                        if (httpException.code() == 502) {
                            view.dismissDialog();
                        } else if (httpException.code() == 500 || httpException.code() == 404) {
                            view.showToast("/shopUser/addShopUserMember");
                        }

                    }

                    Log.e(logTag, th.getMessage());
                });
        disposables.add(disposable);
    }
}
