/*
 * Orders modules for display by the mode given at construction. "length" puts wider names first,
 * measured by rendered font width. "alphabetical" sorts by name and "categorical" by category
 * title. Any other mode treats all modules as equal.
 */
package unnamed;

import java.util.Comparator;

    class ModuleComparator implements Comparator<Module>
    {
        private final String sort;

        ModuleComparator(final String sort) {
            this.sort = sort;
        }

        @Override
        public int compare(final Module module, final Module module2) {
            // "length" and "categorical" match ignoring case, but "alphabetical" only matches
            // exactly, so "Alphabetical" falls through to 0.
            if (this.sort.equalsIgnoreCase("length")) {
                if (DrawUtil.font.getStringWidth(module.name) > DrawUtil.font.getStringWidth(module2.name)) {
                    return -1;
                }
                return DrawUtil.font.getStringWidth(module.name) < DrawUtil.font.getStringWidth(module2.name) ? 1 : 0;
            }
            else if (this.sort.equals("alphabetical")) {
                return module.name.compareTo(module2.name);
            }
            else if (this.sort.equalsIgnoreCase("categorical")) {
                return module.category.title.compareTo(module2.category.title);
            }
            return 0;
        }
    }
