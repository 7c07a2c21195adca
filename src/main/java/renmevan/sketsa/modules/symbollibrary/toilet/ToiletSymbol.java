/*
 * Base for the toilet pictogram symbols; it fixes the category to "Toilet", as AnimalSymbol gives
 * "Animal".
 */
package renmevan.sketsa.modules.symbollibrary.toilet;

import renmevan.sketsa.api.symbollibrary.AbstractShapeSymbol;

/**
 * A generic toilet symbol class
 */
public abstract class ToiletSymbol extends AbstractShapeSymbol {

    /**
     * Gets the category
     * @return the category
     */
    @Override
    public String getCategory() {
        return "Toilet";
    }
}
