/*
 * Contract for storing and reading back a user name and password.
 */
package com.fenvelia.callshow.data.source;

public interface LocalDataSource {

    void saveUserName(String name);

    void savePassword(String password);

    String getUserName();

    String getPassword();
}
