// Stand-in for the Android_CN_OAID library (com.github.gzuliyujiang.oaid.IGetter): the answer of an
// OAID request.
package com.github.gzuliyujiang.oaid;

public interface IGetter {

    void onOAIDGetComplete(String oaid);

    void onOAIDGetError(Exception error);
}
