/*
 * Subclass of BaseModel that adds no fields or methods.
 */
package com.fenvelia.callshow.moudel.home;

import me.zhenhui.mvvm.base.BaseModel;

public class HomeModel extends BaseModel {

}
