/*
 * Declares the address form's contract: a listener that receives String-to-String maps on load and
 * save, a view that can report a save, and a presenter bound to that view type.
 */
package app.store.contract;

import app.presenter.BasePresenter;
import app.view.BaseView;

import java.util.Map;

public interface AddressFormContract {
    interface AddressFormListener {
        void onFormLoaded(Map<String,String> map);

        void onFormSaved(Map<String,String> map);
    }

    interface AddressFormView extends BaseView {
        void showSaved();
    }


    abstract class AddressFormPresenter extends BasePresenter<AddressFormView> {

        public abstract void load();

        /**
         * Province and district each arrive as a separate id and name, followed by a boolean
         * status, so callers pass all five arguments by position.
         */
        public abstract void saveForm(String provinceId,String provinceName, String districtId, String districtName,boolean status);
    }
}
