package app.repository

import app.service.WebService

/** Calls Instagram's web site (the public profile of an account). */
class WebRepository(val api: WebService)
