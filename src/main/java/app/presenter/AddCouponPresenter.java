/*
 * Validates coupon form input and turns it into a request map for the model's onSubmitted, or
 * shows a toast when required fields are missing. Prices arrive as yuan text and go through
 * MediaUtils.yuanToCents. The time rule is sent one of two ways: time types 0 and 2 send a
 * collectionTime number, and every other type sends an end-of-day effectiveUseTime string.
 */
package app.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.caldavia.manniu_store.R;

import app.media.MediaUtils;
import app.model.NewCouponModel;
import io.reactivex.disposables.CompositeDisposable;
import app.store.contract.SubmitContract;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class AddCouponPresenter extends SubmitContract.SubmitPresenter {
    private SubmitContract.SubmitListener model;
    private Context context;

    public AddCouponPresenter(Context context, CompositeDisposable apiClient) {
        this.context = context;
        model = new NewCouponModel(apiClient, this);
    }

    @Override
    public void cancelSubmit() {
        getView().showSubmitted();
    }

    @Override
    public void submitOrder(int couponType, String price1, String price2, int timeType, String collectionTime, Date date) {
        // Each time type needs its own field: types 0 and 2 need collectionTime text, and types 1
        // and 3 need a date. Any other type needs neither to pass this check. price1 and price2
        // must be non-empty whatever the type.
        if (!TextUtils.isEmpty(price1) && !TextUtils.isEmpty(price2) &&
                (timeType != 0 || !TextUtils.isEmpty(collectionTime)) && (timeType != 1 || date != null)
                && (timeType != 2 || !TextUtils.isEmpty(collectionTime)) && (timeType != 3 || date != null)) {
            Map<String, Object> map = new HashMap<>();
            map.put("couponType", couponType);
            map.put("fullAmount", MediaUtils.yuanToCents(Double.parseDouble(price1)));
            // Type 0 reads price2 as a reduction amount, so price2 must parse as a number. Any
            // other type sends price2 unparsed as the product name.
            if (couponType == 0) {
                map.put("reduceAmount", MediaUtils.yuanToCents(Double.parseDouble(price2)));
            } else {
                map.put("productName", price2);
            }
            if (timeType == 0 || timeType == 2) {
                // Integer.valueOf throws NumberFormatException if collectionTime is not an
                // integer.
                map.put("collectionTime", Integer.valueOf(collectionTime));
            } else {
                // valid until the end of the chosen day
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                cal.set(Calendar.HOUR_OF_DAY, 23);
                cal.set(Calendar.MINUTE, 59);
                cal.set(Calendar.SECOND, 59);
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                map.put("effectiveUseTime", format.format(cal.getTime()));
            }
            model.onSubmitted(map);
        } else {
            getView().showToast(context.getString(R.string.fillRequiredInfo));
        }
    }

    @Override
    public void onDestroy() {

    }

}
