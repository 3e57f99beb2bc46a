package io.realm;

import garbedor.golfapp.api.beans.FoodMenu;

/**
 * Accessors the proxy uses to read and write the fields of FoodCategory through the managed row.
 */
public interface FoodCategoryRealmProxyInterface {
    /**
     * The menu entries are FoodMenu objects held in a RealmList.
     */
    public String realmGet$category();
    public void realmSet$category(String value);
    public RealmList<FoodMenu> realmGet$menuList();
    public void realmSet$menuList(RealmList<FoodMenu> value);
}
