// Stands in for the unpublished me.zhenhui.mvvm library (MVVM base classes); written from this app's callers.
package me.zhenhui.mvvm.base;

/**
 * Base of the models (repositories) that a {@link BaseViewModel} holds in its {@code model} field.
 */
public class BaseModel {

    public BaseModel() {
    }
}
