package zenlelor.interactors

import app.zenlelor.result.Alert

/**
 * Default alert shown by DeleteZenleLor when its request throws.
 */
val networkError = Alert.Dialog("Network error", "Network error, please retry later")
