/*
 * Builds a reduced copy of an order from an OrderDetailRes through the static transform method and
 * holds it as bean properties with two nested types. transform copies scalar fields one by one,
 * turns each product line into a ProductDataDTO holding only amount, name and quantity, and
 * converts the text creation time into epoch milliseconds wrapped in a CreateTimeDTO. Each call
 * creates new result objects, which reference the same strings and boxed values as the source.
 */
package com.caldavia.manniu_store.response;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class OrderInfoPushed {

    private Long couponAmount;
    /**
     * Stored as an object rather than a number; transform fills only its time field.
     */
    private CreateTimeDTO createTime;
    private String detailed;
    private String note;
    private Long orderSn;
    private Long payAmount;
    private List<ProductDataDTO> productData;
    private String receiverAddress;
    private String receiverName;
    private String receiverPhone;
    private String shopName;
    private Long totalAmount;

    /**
     * The fields set here are the only ones copied; the setter calls can run in any order because
     * each writes a distinct field and nothing is read back from the result.
     */
    public static OrderInfoPushed transform(OrderDetailRes res) {
        OrderInfoPushed orderINfo = new OrderInfoPushed();
        orderINfo.setOrderSn(res.getOrder_sn());
        orderINfo.setReceiverName(res.getReceiverName());
        // A new list is built rather than reusing the source list, because the element type
        // changes from OrderRes.OrderProductDTO to ProductDataDTO; an empty source list yields an
        // empty productData list.
        List<ProductDataDTO> lstPro = new ArrayList<>();
        for (int i = 0; i < res.getProductDetails().size(); i++) {
            lstPro.add(new ProductDataDTO(res.getProductDetails().get(i).getPaymentAmount(), res.getProductDetails().get(i).getProductName(),
                    res.getProductDetails().get(i).getProductQuantity()));
        }
        orderINfo.setProductData(lstPro);
        orderINfo.setShopName(res.getShopName());
        orderINfo.setReceiverAddress(res.getReceiverAddress());
        orderINfo.setTotalAmount(res.getTotalAmount());
        orderINfo.setCouponAmount(res.getCouponAmount());
        orderINfo.setPayAmount(res.getPayAmount());
        orderINfo.setReceiverPhone(res.getReceiverPhone());
        // A new SimpleDateFormat per call keeps parsing local to this method, since that class
        // holds mutable state between calls. No time zone is set, so the JVM default zone decides
        // the resulting milliseconds.
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINESE);
        // Stays null if parsing fails, in which case the CreateTimeDTO below carries a null time.
        Long longTime = null;
        try {
            // DateFormat.parse(String) may stop before the end of the text, so a minute-precision
            // time followed by a :ss seconds part still parses and the seconds are ignored, giving
            // whole-minute milliseconds.
            Date date = format.parse(res.getCreateTime());
            // parse either returns a Date or throws, so requireNonNull only states that; getTime
            // gives milliseconds since the epoch.
            longTime = Objects.requireNonNull(date).getTime();
        } catch (ParseException e) {
            // The failure is only printed; the method still returns an object with every other
            // copied field in place.
            e.printStackTrace();
        }
        orderINfo.setCreateTime(new CreateTimeDTO(longTime));
        orderINfo.setNote(res.getNote());
        return orderINfo;
    }

    public Long getCouponAmount() {
        return couponAmount;
    }

    public CreateTimeDTO getCreateTime() {
        return createTime;
    }

    public String getDetailed() {
        return detailed;
    }

    public String getNote() {
        return note;
    }

    /**
     * Returns a primitive long, unboxing the stored Long.
     */
    public long getOrderSn() {
        return orderSn;
    }

    public Long getPayAmount() {
        return payAmount;
    }

    public List<ProductDataDTO> getProductData() {
        return productData;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public String getShopName() {
        return shopName;
    }

    public Long getTotalAmount() {
        return totalAmount;
    }

    public void setCouponAmount(Long couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setCreateTime(CreateTimeDTO createTime) {
        this.createTime = createTime;
    }

    public void setDetailed(String detailed) {
        this.detailed = detailed;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setOrderSn(long orderSn) {
        this.orderSn = orderSn;
    }

    public void setPayAmount(Long payAmount) {
        this.payAmount = payAmount;
    }

    public void setProductData(List<ProductDataDTO> productData) {
        this.productData = productData;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setTotalAmount(Long totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * Boxed overload beside setOrderSn(long); transform passes the Long from getOrder_sn, which
     * selects this overload, so the value is stored without unboxing.
     */
    public void setOrderSn(Long orderSn) {
        this.orderSn = orderSn;
    }

    /**
     * The field names match the bean properties of java.util.Date, but the constructor sets only
     * time, and the other fields stay null until a setter is called.
     */
    public static class CreateTimeDTO {
        private Integer date;
        private Integer day;
        private Integer hours;
        private Integer minutes;
        private Integer month;
        private Integer seconds;
        private Integer timezoneOffset;
        private Integer year;
        private Long time;

        public CreateTimeDTO(Long time) {
            this.time = time;
        }


        public Integer getDate() {
            return date;
        }

        public Integer getDay() {
            return day;
        }

        public Integer getHours() {
            return hours;
        }

        public Integer getMinutes() {
            return minutes;
        }

        public Integer getMonth() {
            return month;
        }

        public Integer getSeconds() {
            return seconds;
        }

        public Long getTime() {
            return time;
        }

        public Integer getTimezoneOffset() {
            return timezoneOffset;
        }

        public Integer getYear() {
            return year;
        }

        public void setDate(Integer date) {
            this.date = date;
        }

        public void setDay(Integer day) {
            this.day = day;
        }

        public void setHours(Integer hours) {
            this.hours = hours;
        }

        public void setMinutes(Integer minutes) {
            this.minutes = minutes;
        }

        public void setMonth(Integer month) {
            this.month = month;
        }

        public void setSeconds(Integer seconds) {
            this.seconds = seconds;
        }

        public void setTime(Long time) {
            this.time = time;
        }

        public void setTimezoneOffset(Integer timezoneOffset) {
            this.timezoneOffset = timezoneOffset;
        }

        public void setYear(Integer year) {
            this.year = year;
        }
    }

    /**
     * Keeps three values from each source product line, in constructor order amount, name,
     * quantity, which transform supplies from the matching OrderProductDTO getters.
     */
    public static class ProductDataDTO {
        private Long paymentAmount;
        private String productName;
        private Integer productQuantity;

        public ProductDataDTO(Long paymentAmount, String productName, Integer productQuantity) {
            this.paymentAmount = paymentAmount;
            this.productName = productName;
            this.productQuantity = productQuantity;
        }

        public Long getPaymentAmount() {
            return paymentAmount;
        }

        public String getProductName() {
            return productName;
        }

        public Integer getProductQuantity() {
            return productQuantity;
        }

        public void setPaymentAmount(Long paymentAmount) {
            this.paymentAmount = paymentAmount;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductQuantity(Integer productQuantity) {
            this.productQuantity = productQuantity;
        }
    }
}
