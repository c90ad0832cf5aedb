/*
 * Subclasses StoreActivity with no added members, so everything comes from StoreActivity.
 */
package pellevan.saypromo.activity

import pellevan.saypromo.core.StoreActivity

class SayPromoStoreActivityLandscapeReverse : StoreActivity()
