// Stand-in for the union ad and sign-in SDK, which no registry serves.
package com.hn.union.hnu.spg.intface;

public interface IHNQuitResultListener {
    void onQuit();

    void onCancel();
}
