package com.dalberio.sudukuaixun.util;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 列表分组: keys 0..n-1 in list order, each group at most groupSize items. A null list gives an empty map.
 */
public class SplitListUtil {

    public static <T> Map<Integer, List<T>> splitList(List<T> list, int groupSize) {
        Map<Integer, List<T>> map = new LinkedHashMap<>();
        if (list == null) {
            return map;
        }
        for (int i = 0; i < list.size(); i += groupSize) {
            map.put(i / groupSize, new ArrayList<>(list.subList(i, Math.min(list.size(), i + groupSize))));
        }
        return map;
    }
}
