package io.dalnorio.rightcar.utils.browser

/**
 * pageContentType of api/v1/add-bank-card: the page for a browser tab (HTML) or for the app's own
 * web view (JSON).
 */
enum class ContentType(val type: String) {
    HTML("html"),
    JSON("json")
}
