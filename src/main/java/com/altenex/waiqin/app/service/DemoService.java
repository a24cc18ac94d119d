/*
 * BaseService subclass whose init hook is left empty, adding no behaviour.
 */
package com.altenex.waiqin.app.service;

import com.jess.arms.base.BaseService;

public class DemoService extends BaseService {

    @Override
    public void init() {
        //这里可以做一些初始化操作
    }

}
