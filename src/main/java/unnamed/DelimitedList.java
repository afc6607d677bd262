package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class DelimitedList
{
    private String delimiter;
    List items;

    public DelimitedList() {
        this.delimiter = ",";
        this.items = new ArrayList();
    }

    public DelimitedList(final String s) {
        this.delimiter = ",";
        this.items = new ArrayList();
        this.splitAppend(s, this.delimiter, this.items);
    }

    public DelimitedList(final String delimiter, final String s) {
        this.delimiter = ",";
        this.items = new ArrayList();
        this.delimiter = delimiter;
        this.splitAppend(s, delimiter, this.items);
    }

    public DelimitedList(final String s, final String s2, final boolean b) {
        this.delimiter = ",";
        this.items = new ArrayList();
        this.splitInto(s, s2, this.items, b);
    }

    public List getItems() {
        return this.items;
    }

    public String[] toArray() {
        return (String[])this.items.toArray(new String[0]);
    }

    public void splitInto(final String s, final String s2, final List list, final boolean b) {
        if (s == null || s2 == null) {
            return;
        }
        if (b) {
            final StringTokenizer stringTokenizer = new StringTokenizer(s, s2);
            while (true) {
                while (stringTokenizer.hasMoreTokens()) {
                    list.add(stringTokenizer.nextToken().trim());
                }
                return;
            }
        }
        else {
            this.splitAppend(s, s2, list);
        }
    }

    public void splitAppend(final String s, final String s2, final List list) {
        if (s == null || s2 == null) {
            return;
        }
        int n = 0;
        int n2;
        do {
            n2 = n;
            final int index;
            if ((index = s.indexOf(s2, n)) == -1) {
                break;
            }
            list.add(s.substring(n2, index).trim());
            n = index + s2.length();
        } while (n != -1);
        list.add(s.substring(n2).trim());
    }

    public void setDelimiter(final String delimiter) {
        this.delimiter = delimiter;
    }

    public void insert(final int index, final String s) {
        if (s == null) {
            return;
        }
        this.items.add(index, s.trim());
    }

    public void add(final String s) {
        if (s == null) {
            return;
        }
        this.items.add(s.trim());
    }

    public void addAll(final DelimitedList delimitedList) {
        this.items.addAll(delimitedList.items);
    }

    public void splitWithDelimiter(final String s) {
        this.splitAppend(s, this.delimiter, this.items);
    }

    public void splitWith(final String s, final String s2) {
        this.splitAppend(s, s2, this.items);
    }

    public void splitWithFlag(final String s, final String s2, final boolean b) {
        this.splitInto(s, s2, this.items, b);
    }

    public String get(final int index) {
        return (String) this.items.get(index);
    }

    public int size() {
        return this.items.size();
    }

    @Override
    public String toString() {
        return this.join(this.delimiter);
    }

    public String join(final String s) {
        final StringBuffer sb = new StringBuffer();
        int i = 0;

        while (i < this.items.size()) {
            if (i == 0) {
                sb.append(this.items.get(i));
            }
            else {
                sb.append(s);
                sb.append(this.items.get(i));
            }

            i++;
        }
        return sb.toString();
    }

    public void clear() {
        this.items.clear();
    }

    public void reset() {
        this.delimiter = ",";
        this.items.clear();
    }
}
