/*
 * Only keeps a private SessionService and declares no members of its own.
 */
package app.user.interactors

import app.network.SessionService

class StoreHolder(private val store: SessionService)
