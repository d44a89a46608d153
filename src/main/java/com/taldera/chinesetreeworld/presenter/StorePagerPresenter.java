/*
 * Declares one paged lookup of goods by integer category id and page number.
 */
package com.taldera.chinesetreeworld.presenter;

public interface StorePagerPresenter {
    void cateGoodList(int cateId,int page );
}
