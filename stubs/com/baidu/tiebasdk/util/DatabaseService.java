// Stands in for the forum SDK's database (outside code): the forum search history, newest first.
package com.baidu.tiebasdk.util;

import java.util.ArrayList;

public class DatabaseService {
    public static final ArrayList<String> searchForums = new ArrayList<String>();

    public static void saveSearchForum(String name) {
        searchForums.remove(name);
        searchForums.add(0, name);
    }
}
