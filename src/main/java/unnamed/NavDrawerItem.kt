package unnamed

/**
 * One row of the drawer menu.
 */
class NavDrawerItem(val title: String, val iconResId: Int)
