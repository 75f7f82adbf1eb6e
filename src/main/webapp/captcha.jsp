<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<html>
<head><title>captcha</title></head>
<body>
<img src="kaptcha.jpg">
<form action="captcha" method="post">
<input type="text" name="answer">
<input type="submit" value="送信">
</form>
<p>${result}</p>
</body>
</html>
