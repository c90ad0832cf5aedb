package pellevan.shared.activity

import pellevan.shared.catalogue.CatalogueActivity

/**
 * Adds no members; all behavior comes from CatalogueActivity, so it exists only as the activity
 * class the manifest declares.
 */
class PelleVanCatalogueActivity : CatalogueActivity()
