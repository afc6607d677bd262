/*
 * Keeps an ordered list of trimmed strings that can be filled by splitting text and turned back
 * into text with join or toString. There are two splitting modes. splitAppend treats the delimiter
 * as one literal substring and keeps empty pieces. The tokenizing path of splitInto treats each
 * delimiter character as a separator and drops empty pieces. Every split appends to the existing
 * items rather than replacing them. The stored delimiter, comma by default, is used only by
 * toString and splitWithDelimiter.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class DelimitedList
{
    private String delimiter;
    /**
     * Raw list with package visibility that getItems returns directly, so changes made through
     * that reference show up in this object.
     */
    List items;

    public DelimitedList() {
        this.delimiter = ",";
        this.items = new ArrayList();
    }

    public DelimitedList(final String text) {
        this.delimiter = ",";
        this.items = new ArrayList();
        this.splitAppend(text, this.delimiter, this.items);
    }

    public DelimitedList(final String delimiter, final String text) {
        this.delimiter = ",";
        this.items = new ArrayList();
        this.delimiter = delimiter;
        this.splitAppend(text, delimiter, this.items);
    }

    /**
     * Unlike the two-string constructor, this one does not store the delimiter, so toString still
     * joins with a comma.
     */
    public DelimitedList(final String text, final String delimiter, final boolean tokenize) {
        this.delimiter = ",";
        this.items = new ArrayList();
        this.splitInto(text, delimiter, this.items, tokenize);
    }

    public List getItems() {
        return this.items;
    }

    public String[] toArray() {
        return (String[])this.items.toArray(new String[0]);
    }

    /**
     * Null text or a null delimiter adds nothing. With tokenize, "a,,b" split on "," yields
     * ["a","b"], and a delimiter of ", " splits on either a comma or a space.
     */
    public void splitInto(final String text, final String delimiter, final List list, final boolean tokenize) {
        if (text == null || delimiter == null) {
            return;
        }
        if (tokenize) {
            final StringTokenizer tokenizer = new StringTokenizer(text, delimiter);
            // The outer loop body runs once: the inner loop drains every token and then the method
            // returns.
            while (true) {
                while (tokenizer.hasMoreTokens()) {
                    list.add(tokenizer.nextToken().trim());
                }
                return;
            }
        }
        else {
            this.splitAppend(text, delimiter, list);
        }
    }

    /**
     * Splits on the literal delimiter and keeps empty pieces; with ",": "a,,b" gives "a","","b";
     * "a," gives "a","" (the loop adds "a", then finds no further comma and breaks with start at
     * 2); "" gives a single empty string.
     */
    public void splitAppend(final String text, final String delimiter, final List list) {
        if (text == null || delimiter == null) {
            return;
        }
        int from = 0;
        int start;
        do {
            start = from;
            final int index;
            if ((index = text.indexOf(delimiter, from)) == -1) {
                break;
            }
            list.add(text.substring(start, index).trim());
            // Advancing past the whole delimiter length lets multi-character delimiters work; the
            // loop ends through the break once no delimiter remains.
            from = index + delimiter.length();
        } while (from != -1);
        // The text after the last delimiter, or the whole text if there is none, is always
        // appended, so any non-null text adds at least one item.
        list.add(text.substring(start).trim());
    }

    public void setDelimiter(final String delimiter) {
        this.delimiter = delimiter;
    }

    /**
     * Null items are ignored, and the index follows List.add rules, so an out-of-range index
     * throws IndexOutOfBoundsException.
     */
    public void insert(final int index, final String item) {
        if (item == null) {
            return;
        }
        this.items.add(index, item.trim());
    }

    public void add(final String item) {
        if (item == null) {
            return;
        }
        this.items.add(item.trim());
    }

    public void addAll(final DelimitedList other) {
        this.items.addAll(other.items);
    }

    public void splitWithDelimiter(final String text) {
        this.splitAppend(text, this.delimiter, this.items);
    }

    public void splitWith(final String text, final String delimiter) {
        this.splitAppend(text, delimiter, this.items);
    }

    public void splitWithFlag(final String text, final String delimiter, final boolean tokenize) {
        this.splitInto(text, delimiter, this.items, tokenize);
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

    /**
     * The separator goes only between items, so ["a","b","c"] with "; " gives "a; b; c" and an
     * empty list gives "".
     */
    public String join(final String separator) {
        final StringBuffer sb = new StringBuffer();
        int i = 0;

        while (i < this.items.size()) {
            if (i == 0) {
                sb.append(this.items.get(i));
            }
            else {
                sb.append(separator);
                sb.append(this.items.get(i));
            }

            i++;
        }
        return sb.toString();
    }

    public void clear() {
        this.items.clear();
    }

    /**
     * Unlike clear, this also restores the comma delimiter.
     */
    public void reset() {
        this.delimiter = ",";
        this.items.clear();
    }
}
