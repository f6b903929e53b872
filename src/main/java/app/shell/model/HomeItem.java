/*
 * Describes one list entry (name, description, photo, region tag and a choose flag) loaded from
 * JSON assets with Gson. getHomeList and getMiddleList each read and parse their asset file on
 * every call. The four region getters call getHomeList and keep only the items whose Tag equals
 * one fixed region string, in file order. Being Serializable lets an item be passed between
 * activities in a Bundle.
 */
package app.shell.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import util.AssetReader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class HomeItem implements Serializable {
    /**
     * A fixed version keeps serialized items readable when the class is recompiled.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Gson matches JSON keys to field names by default, so the key in the asset must be "Tag" with
     * a capital T.
     */
    private String Tag;
    private String describe;
    private boolean isChoose;
    private String name;
    private String photo;

    public static List<HomeItem> getHomeList() {
        String jsonString = AssetReader.readAsset("home.json");
        // The anonymous TypeToken subclass keeps the full List<HomeItem> type for Gson.
        return new Gson().fromJson(jsonString, new TypeToken<List<HomeItem>>() {}.getType());
    }

    public static List<HomeItem> getMiddleList() {
        String jsonString = AssetReader.readAsset("middle.json");
        return new Gson().fromJson(jsonString, new TypeToken<List<HomeItem>>() {}.getType());
    }

    public static List<HomeItem> getHomeFourList() {
        // Each region getter re-reads and re-parses home.json; three calls parse the file three
        // times.
        List<HomeItem> homeList = getHomeList();
        List<HomeItem> value = new ArrayList<>();
        for (int i = 0; i < homeList.size(); i++) {
            // An item whose tag matches no region string appears in no region list.
            if (homeList.get(i).getTag().equals("华中地区")) {
                value.add(homeList.get(i));
            }
        }
        return value;
    }

    public static List<HomeItem> getHomeOneList() {
        List<HomeItem> homeList = getHomeList();
        List<HomeItem> value = new ArrayList<>();
        for (int i = 0; i < homeList.size(); i++) {
            // "One" is the 华北 region, while "Two" is 西南 and "Three" 华东, so the names do not follow
            // any order in the file.
            if (homeList.get(i).getTag().equals("华北地区")) {
                value.add(homeList.get(i));
            }
        }
        return value;
    }

    public static List<HomeItem> getHomeThreeList() {
        List<HomeItem> homeList = getHomeList();
        List<HomeItem> value = new ArrayList<>();
        for (int i = 0; i < homeList.size(); i++) {
            if (homeList.get(i).getTag().equals("华东地区")) {
                value.add(homeList.get(i));
            }
        }
        return value;
    }

    public static List<HomeItem> getHomeTwoList() {
        List<HomeItem> homeList = getHomeList();
        List<HomeItem> value = new ArrayList<>();
        for (int i = 0; i < homeList.size(); i++) {
            if (homeList.get(i).getTag().equals("西南地区")) {
                value.add(homeList.get(i));
            }
        }
        return value;
    }

    public String getDescribe() {
        return describe;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public String getTag() {
        return Tag;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean isChoose) {
        this.isChoose = isChoose;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setTag(String tag) {
        Tag = tag;
    }
}
