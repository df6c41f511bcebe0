package com.caldavia.manniu_store.response;

import java.io.Serializable;
import java.util.List;

/**
 * Places near the shop: count is the total hits, geocodes the rows of this page.
 */
public class NewCustomerResult {
    private Integer count;
    private List<NewCustomerGeocode> geocodes;

    public Integer getCount() {
        return count;
    }

    public List<NewCustomerGeocode> getGeocodes() {
        return geocodes;
    }

    /**
     * A place near the shop that may become a customer; distance in metres.
     */
    public static class NewCustomerGeocode implements Serializable {
        private String name;
        private Integer distance;
        private String pname;
        private String cityName;
        private String adName;
        private String address;
        private String tel;

        public String getName() {
            return name;
        }

        public Integer getDistance() {
            return distance;
        }

        public String getPname() {
            return pname;
        }

        public String getCityName() {
            return cityName;
        }

        public String getAdName() {
            return adName;
        }

        public String getAddress() {
            return address;
        }

        public String getTel() {
            return tel;
        }
    }
}
