/*
 * Message object carrying an event code and one kind of payload: a commodity, an int, a string or
 * a boolean. Each constructor sets the code and at most one payload, and the other payloads keep
 * their defaults (null, 0, false). A receiver must therefore read the field that matches the code.
 */
package com.caldavia.manniu_store.entity;

import com.caldavia.manniu_store.response.CommodityRes;

public class EventBusEntity {
    private CommodityRes commodity;
    private int eventCode;
    private int eventValue;
    private boolean valueBool;
    private String eventValueStr;

    public EventBusEntity(int eventCode) {
        this.eventCode = eventCode;
    }

    /**
     * The getter and setter names differ from the field name valueBool.
     */
    public boolean getBoolValue() {
        return valueBool;
    }

    public CommodityRes getCommodity() {
        return commodity;
    }

    public int getEventCode() {
        return eventCode;
    }

    public int getEventValue() {
        return eventValue;
    }

    public String getEventValueStr() {
        return eventValueStr;
    }

    public void setBoolValue(boolean valueBool) {
        this.valueBool = valueBool;
    }

    public void setCommodity(CommodityRes commodity) {
        this.commodity = commodity;
    }

    public void setEventCode(int eventCode) {
        this.eventCode = eventCode;
    }

    public void setEventValue(int eventValue) {
        this.eventValue = eventValue;
    }

    public void setEventValueStr(String eventValueStr) {
        this.eventValueStr = eventValueStr;
    }

    public EventBusEntity(int eventCode, CommodityRes commodity) {
        this.eventCode = eventCode;
        this.commodity = commodity;
    }

    /**
     * The overload is chosen by argument type: EventBusEntity(3, 7) sets eventValue,
     * EventBusEntity(3, "7") sets eventValueStr and EventBusEntity(3, true) sets valueBool.
     */
    public EventBusEntity(int eventCode, int eventValue) {
        this.eventCode = eventCode;
        this.eventValue = eventValue;
    }

    public EventBusEntity(int eventCode, String eventValueStr) {
        this.eventCode = eventCode;
        this.eventValueStr = eventValueStr;
    }

    public EventBusEntity(int eventCode, boolean valueBool) {
        this.eventCode = eventCode;
        this.valueBool = valueBool;
    }
}
