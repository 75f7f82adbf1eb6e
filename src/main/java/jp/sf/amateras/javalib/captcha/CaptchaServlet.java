/*
 * Checks a posted captcha answer against the text stored in the session under KAPTCHA_SESSION_KEY.
 * It sets the request attribute result to "success" or "failure", then forwards to /captcha.jsp to
 * show it.
 */
package jp.sf.amateras.javalib.captcha;

import java.io.IOException;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class CaptchaServlet extends HttpServlet {

    private static final long serialVersionUID = 1L;

	protected void doPost(HttpServletRequest req, HttpServletResponse resp)
	throws ServletException, IOException {

    	// 画像に表示されていた文字列が入っている
    	HttpSession session = req.getSession();
    	// Null when no image was made for this session, or when an earlier post already used and
    	// removed it.
    	String valueInImage = (String)session.getAttribute("KAPTCHA_SESSION_KEY");
    	// 一つの画像で答えられるのは一回だけ
    	session.removeAttribute("KAPTCHA_SESSION_KEY");

    	// ユーザが入力したアンサー
    	String answer = req.getParameter("answer");

    	String result = null;

    	// The match is exact and case-sensitive. A missing answer fails, and so does a repeated
    	// post after the key was removed, because it is compared against null.
    	if(answer != null && answer.equals(valueInImage)){
    		// 入力した文字列と画像内の文字列が同じ
    		result = "success";
    	}
    	else {
    		// 入力した文字列と画像内の文字列が異なる
    		result = "failure";
    	}

    	req.setAttribute("result", result);

    	// 再び画面を表示
    	ServletContext context = getServletContext();
    	// Forwarding keeps the same request object, so the JSP can read the result attribute.
    	RequestDispatcher disp = context.getRequestDispatcher("/captcha.jsp");
    	disp.forward(req, resp);
    }

}
