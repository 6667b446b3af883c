#!/usr/bin/env python3
"""Regenerates the flat dependency locks of android-libs/pom.xml and android-test-libs/pom.xml.

Run it from the repository root only when tools/android-deps.txt, android-test-deps.txt or
android-pins.txt change:  python3 tools/lock-android-deps.py

Gradle-published POMs name AAR-only artifacts without a type, use exact version ranges and expect
the highest requested version to win. So the roots are collected as POMs only (no artifact is
downloaded), every G:A is raised to the highest version asked for anywhere, pinned, and the
collection is repeated until nothing moves. The result is one flat list: each G:A:V with the type
that its POM's packaging gives, and no transitive dependencies of its own.
"""
import os, re, subprocess, sys, tempfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
M2 = os.path.expanduser("~/.m2/repository")
COORD = re.compile(r"([\w.\-]+):([\w.\-]+):([\w\-]+):(?:[\w.\-]+:)?([\w.\-\[\],()]+):(compile|runtime|provided|test|system|import)")
MANAGED = re.compile(r"version managed from ([\w.\-]+)")
CONFLICT = re.compile(r"omitted for conflict with ([\w.\-]+)")
RANGE_ERR = re.compile(r"No versions available for ([\w.\-]+):([\w.\-]+):[\w\-]+:(\S+) within specified range")
CONFLICT_ERR = re.compile(r"Could not resolve version conflict among \[(.*)\] -> \[Help")


def read_list(name):
    with open(os.path.join(ROOT, "tools", name)) as f:
        return [l.strip() for l in f if l.strip() and not l.startswith("#")]


def version_key(v):
    """Orders versions as Maven does for the cases met here: 1.0-alpha01 < 1.0-rc01 < 1.0 < 1.0.1."""
    parts = []
    for p in re.split(r"[.\-]", v):
        if p.isdigit():
            parts.append((1, int(p), ""))
        else:
            m = re.match(r"([a-zA-Z]*)(\d*)", p)
            word = m.group(1).lower()
            rank = {"alpha": 0.1, "beta": 0.2, "rc": 0.3}.get(word, 0.4)
            parts.append((rank, int(m.group(2) or 0), word))
    return parts + [(0.5, 0, "")]


def highest(versions):
    return max(versions, key=version_key)


def pom_path(g, a, v):
    return os.path.join(M2, g.replace(".", "/"), a, v, "%s-%s.pom" % (a, v))


def packaging(g, a, v):
    path = pom_path(g, a, v)
    if not os.path.exists(path):
        subprocess.run(["mvn", "-B", "-q", "dependency:get", "-Dartifact=%s:%s:%s:pom" % (g, a, v), "-Dtransitive=false"],
                       check=True)
    text = open(path, encoding="utf-8", errors="replace").read()
    text = re.sub(r"<parent>.*?</parent>|<dependencies>.*</dependencies>|<build>.*</build>", "", text, flags=re.S)
    m = re.search(r"<packaging>\s*([\w\-]+)\s*</packaging>", text)
    return m.group(1) if m else "jar"


def dependency_xml(g, a, v, t, scope=None, exclusions=False, indent="    "):
    s = "%s<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version>" % (indent, g, a, v)
    if t != "jar":
        s += "<type>%s</type>" % t
    if scope:
        s += "<scope>%s</scope>" % scope
    if exclusions:
        s += "\n%s  <exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>" % indent
    return s + "</dependency>"


def collect(roots, pins, work):
    """One collection round: returns ({G:A: set of versions seen}, error text or None)."""
    managed = "\n".join(dependency_xml(g, a, v, t) for (g, a), v in sorted(pins.items()) for t in ("jar", "aar", "pom"))
    deps = "\n".join(dependency_xml(*r.split(":"), "pom") for r in roots)
    pom = """<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>
<groupId>lock</groupId><artifactId>lock</artifactId><version>1</version><packaging>pom</packaging>
<dependencyManagement><dependencies>
%s
</dependencies></dependencyManagement>
<dependencies>
%s
</dependencies></project>""" % (managed, deps)
    with open(os.path.join(work, "pom.xml"), "w") as f:
        f.write(pom)
    out = os.path.join(work, "tree.txt")
    p = subprocess.run(["mvn", "-B", "-f", os.path.join(work, "pom.xml"),
                        "org.apache.maven.plugins:maven-dependency-plugin:3.8.1:tree", "-Dverbose", "-DoutputFile=" + out],
                       capture_output=True, text=True)
    if p.returncode != 0:
        return None, p.stdout + p.stderr
    seen = {}
    for line in open(out):
        for m in COORD.finditer(line):
            g, a, t, v = m.group(1), m.group(2), m.group(3), m.group(4)
            if g == "lock":
                continue
            vs = seen.setdefault((g, a), set())
            vs.add(v)
            for extra in MANAGED.findall(line) + CONFLICT.findall(line):
                vs.add(extra)
    return seen, None


def resolve(roots, forced, base_pins):
    pins = dict(base_pins)
    pins.update(forced)
    work = tempfile.mkdtemp(prefix="android-lock-")
    rounds = 0
    while rounds < 8:
        seen, err = collect(roots, pins, work)
        if err:
            fixed = False
            for g, a, rng in RANGE_ERR.findall(err):
                pins[(g, a)] = highest(re.findall(r"[\d][\w.\-]*", rng))
                fixed = True
            for listed in CONFLICT_ERR.findall(err):
                for chain in re.split(r",\s(?=[a-zA-Z])", listed):
                    g, a, _, v = chain.split("->")[-1].strip().split(":")[:4]
                    candidates = re.findall(r"\d[\w.\-]*", v) + ([pins[(g, a)]] if (g, a) in pins else [])
                    pins[(g, a)] = highest(candidates)
                    fixed = True
            if not fixed:
                sys.exit(err)
            continue
        rounds += 1
        wanted = {ga: highest([v for v in vs if not re.search(r"[\[\](),]", v)]) for ga, vs in seen.items()}
        wanted.update(forced)
        if all(pins.get(ga) == v for ga, v in wanted.items()):
            return {ga: v for ga, v in wanted.items()}
        pins.update(wanted)
    sys.exit("no fixpoint after 8 rounds")


def write_lock(module, resolved, skip=()):
    lines, listing = [], []
    for (g, a), v in sorted(resolved.items()):
        if (g, a) in skip:
            continue
        t = packaging(g, a, v)
        if t == "pom":
            continue
        t = "aar" if t == "aar" else "jar"
        lines.append(dependency_xml(g, a, v, t, exclusions=True))
        listing.append("%s:%s:%s:%s" % (g, a, t, v))
    path = os.path.join(ROOT, module, "pom.xml")
    text = open(path).read()
    text = re.sub(r"(<!-- lock:begin -->\n).*?(\s*<!-- lock:end -->)", lambda m: m.group(1) + "\n".join(lines) + m.group(2),
                  text, flags=re.S)
    with open(path, "w") as f:
        f.write(text)
    with open(os.path.join(ROOT, "tools", module + ".lock.txt"), "w") as f:
        f.write("\n".join(listing) + "\n")
    print("%s: %d entries" % (module, len(lines)))


def main():
    forced = {tuple(p.split(":")[:2]): p.split(":")[2] for p in read_list("android-pins.txt")}
    main_lock = resolve(read_list("android-deps.txt"), forced, {})
    write_lock("android-libs", main_lock)
    test_lock = resolve(read_list("android-test-deps.txt"), forced, main_lock)
    write_lock("android-test-libs", test_lock, skip=set(main_lock))


if __name__ == "__main__":
    main()
