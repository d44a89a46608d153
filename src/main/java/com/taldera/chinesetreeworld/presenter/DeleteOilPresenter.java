/*
 * Declares two requests on an int id: deleteOil, and updateOil with an int amount.
 */
package com.taldera.chinesetreeworld.presenter;

public interface DeleteOilPresenter {
    void deleteOil(int id);
    void updateOil(int id,int amount);
}
