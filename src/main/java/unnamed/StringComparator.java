/*
 * Comparator that casts both objects to String and orders them with compareTo, which compares
 * UTF-16 char values, so "B" sorts before "a".
 */
package unnamed;

import java.util.Comparator;

public class StringComparator implements Comparator {
    private StringComparator() {
    }

    public StringComparator(StringComparator other) {
        this();
    }

    public int compareStrings(String str1, String str2) {
        return str1.compareTo(str2);
    }

    @Override
    public int compare(Object obj1, Object obj2) {
        return compareStrings((String) obj1, (String) obj2);
    }
}
