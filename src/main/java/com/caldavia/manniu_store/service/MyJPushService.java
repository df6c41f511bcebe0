/*
 * Empty subclass of JPush's JCommonService that adds no behaviour.
 */
package com.caldavia.manniu_store.service;

import cn.jpush.android.service.JCommonService;

public class MyJPushService extends JCommonService {
}
