/*
 * Loads a customer through a CustomerDetailModel and turns the returned monthly order counts into
 * calendar marks grouped by month. saveCustomer and loadCustomer send requests and record in
 * refreshing which view method applyCustomer calls afterwards. setStatus sends a member change
 * with the user type from the last response. applyCustomer parses each dated count and stores a
 * marked day, with the count as its scheme, under that day's month key. getCalendarMarks returns
 * the map itself.
 */
package app.presenter;

import android.content.Context;

import com.haibin.calendarview.Calendar;
import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.response.CustomerRes;

import app.model.CustomerDetailModel;
import io.reactivex.disposables.CompositeDisposable;
import app.store.contract.CustomerEditContract;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class CustomerCalendarPresenter extends CustomerEditContract.CustomerEditPresenter {
    private Context context;
    private CustomerEditContract.CustomerEditListener model;
    /**
     * Written by saveCustomer and loadCustomer and read by applyCustomer. True leads to
     * showCustomer and false to showEmpty.
     */
    private boolean refreshing;
    /**
     * Starts at 0 and changes only when a response carries a user type. setStatus sends whatever
     * value it holds at that point.
     */
    private int userType;
    // keyed by year + month, then by the calendar day's string form
    private Map<String, Map<String, Calendar>> calendarMarks = new HashMap<>();

    public CustomerCalendarPresenter(Context context, CompositeDisposable apiClient) {
        this.context = context;
        model = new CustomerDetailModel(apiClient, this);
        // Seeds the marks with today's date, with an empty scheme, so the current month always has
        // an entry before any response arrives.
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        Map<String, Calendar> calendarMap = new HashMap<>();
        // The key is the year's digits followed by the 1-based month with no zero padding;
        // applyCustomer builds its keys the same way.
        String key = String.valueOf(calendar.get(java.util.Calendar.YEAR)) + (calendar.get(java.util.Calendar.MONTH) + 1);
        calendarMap.put(createCalendar(calendar.get(java.util.Calendar.YEAR), calendar.get(java.util.Calendar.MONTH) + 1, calendar.get(java.util.Calendar.DATE), "").toString(), createCalendar(calendar.get(java.util.Calendar.YEAR), calendar.get(java.util.Calendar.MONTH) + 1, calendar.get(java.util.Calendar.DATE), ""));
        calendarMarks.put(key, calendarMap);
    }

    /**
     * month is 1-based, as both callers add one to Calendar.MONTH. market becomes the scheme,
     * which applyCustomer fills with the order count as text.
     */
    private Calendar createCalendar(int year, int month, int day, String market) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setScheme(market);
        return calendar;
    }

    @Override
    public void saveCustomer(long userId, int userType, String beginTime, boolean refreshing) {
        this.refreshing = refreshing;
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("userType", userType);
        map.put("month", beginTime);
        model.onCustomersLoaded(map);
    }

    @Override
    public void loadCustomer(long userId, int userType) {
        // Always sets refreshing, so this response ends in showCustomer rather than
        // showEmpty.
        this.refreshing = true;
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("userType", userType);
        model.onCustomerDeleted(map);
    }

    @Override
    public void setStatus(long userId, int member, boolean activated) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("member", member);
        // userType comes from the last applyCustomer rather than from a parameter, so it is 0
        // until a response has set it.
        map.put("userType", userType);
        if (activated) {
            model.onCustomerSaved(map);
        } else {
            model.onCustomerUpdated(map);
        }
    }

    @Override
    public void applyCustomer(CustomerRes customerRes) {
        if (customerRes != null) {
            if (customerRes.getUserType() != null) {
                userType = customerRes.getUserType();
            }
            // Dates are parsed as yyyy-MM-dd. An entry that fails to parse prints its stack trace
            // and is skipped, and the loop continues.
            if (customerRes.getMonthOrder() != null) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE);
                for (int i = 0; i < customerRes.getMonthOrder().size(); i++) {
                    Date date = null;
                    try {
                        date = sdf.parse(customerRes.getMonthOrder().get(i).getDate());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    if (date != null) {
                        java.util.Calendar calendar = java.util.Calendar.getInstance();
                        calendar.setTime(date);
                        // Uses the same year-plus-month key as the constructor, so days in the
                        // current month join the seeded map.
                        String key = String.valueOf(calendar.get(java.util.Calendar.YEAR)) + (calendar.get(java.util.Calendar.MONTH) + 1);
                        // Only positive counts add marks. A null or zero count leaves the map as
                        // it is, including any mark already stored for that day.
                        if (customerRes.getMonthOrder().get(i).getCount() != null && customerRes.getMonthOrder().get(i).getCount() > 0) {
                            if (calendarMarks.containsKey(key)) {
                                Map<String, Calendar> calendarMap = calendarMarks.get(key);
                                // The value's scheme is the count as text; for example, a count of
                                // 3 gives the scheme "3".
                                calendarMap.put(createCalendar(calendar.get(java.util.Calendar.YEAR), calendar.get(java.util.Calendar.MONTH) + 1, calendar.get(java.util.Calendar.DATE), String.valueOf(customerRes.getMonthOrder().get(i).getCount())).toString(), createCalendar(calendar.get(java.util.Calendar.YEAR), calendar.get(java.util.Calendar.MONTH) + 1, calendar.get(java.util.Calendar.DATE), String.valueOf(customerRes.getMonthOrder().get(i).getCount())));
                            } else {
                                Map<String, Calendar> calendarMap = new HashMap<>();
                                calendarMap.put(createCalendar(calendar.get(java.util.Calendar.YEAR), calendar.get(java.util.Calendar.MONTH) + 1, calendar.get(java.util.Calendar.DATE), String.valueOf(customerRes.getMonthOrder().get(i).getCount())).toString(), createCalendar(calendar.get(java.util.Calendar.YEAR), calendar.get(java.util.Calendar.MONTH) + 1, calendar.get(java.util.Calendar.DATE), String.valueOf(customerRes.getMonthOrder().get(i).getCount())));
                                calendarMarks.put(key, calendarMap);
                            }
                        }
                    }
                }
            }
        }
        // This view call runs even when customerRes is null and no marks were added.
        if (refreshing) {
            getView().showCustomer(customerRes);
        } else {
            getView().showEmpty();
        }
    }

    @Override
    public void refresh() {
        // Shows a toast made by joining two string resources, then shows loading. No request is
        // sent.
        getView().showToast(context.getString(R.string.customerGrouping) + context.getString(R.string.success));
        getView().showLoading();
    }

    @Override
    public void onDestroy() {

    }

    public Map<String, Map<String, Calendar>> getCalendarMarks() {
        return calendarMarks;
    }
}
