package items;

/**
 * One map; it has the fields of an add-on.
 */
public class MapItem extends AddonItem {
}
