// Stand-in for net.tsz.afinal.http.AjaxParams (afinal): form parameters of a FinalHttp post; the app adds
// none, so a post sends an empty form.
package net.tsz.afinal.http;

public class AjaxParams {
}
