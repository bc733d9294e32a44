/*
 * Stand-in for com.huawei.uikit.hwalphaindexerlistview.widget.HwSectionIndexer: the section
 * indexer behind the vendor UI kit's alphabet index bar, a vendor SDK that no registry serves.
 * It maps the sections of a sorted list, given with the number of rows in each, to row
 * positions and back. Only the members the app calls.
 */
package com.huawei.uikit.hwalphaindexerlistview.widget;

public class HwSectionIndexer {
    private final String[] sections;

    private final int[] positions;

    private final int count;

    /**
     * Makes the indexer of a list whose rows are grouped in sections, in order.
     *
     * @param sections section labels
     * @param counts number of rows of each section
     */
    public HwSectionIndexer(String[] sections, int[] counts) {
        if (sections == null || counts == null || sections.length != counts.length) {
            throw new IllegalArgumentException("sections and counts must have the same length");
        }
        this.sections = sections;
        this.positions = new int[counts.length];
        int position = 0;
        for (int i = 0; i < counts.length; i++) {
            positions[i] = position;
            position += counts[i];
        }
        this.count = position;
    }

    public Object[] getSections() {
        return sections;
    }

    /**
     * The first row of a section.
     *
     * @param section section index
     * @return row position, -1 for an index outside the sections
     */
    public int getPositionForSection(int section) {
        if (section < 0 || section >= sections.length) {
            return -1;
        }
        return positions[section];
    }

    /**
     * The section a row is in.
     *
     * @param position row position
     * @return section index, -1 for a row outside the list
     */
    public int getSectionForPosition(int position) {
        if (position < 0 || position >= count) {
            return -1;
        }
        // the last section starting at or before the row; empty sections start where the next does
        for (int i = positions.length - 1; i > 0; i--) {
            if (positions[i] <= position) {
                return i;
            }
        }
        return 0;
    }
}
